/*
 * Binds a list of DiaryMealCard items to RecyclerView rows inflated from diary_meal_cards, putting
 * the card's icon in the delete image and its label in the text view. Clicks on a row and on its
 * image are reported by adapter position to a single OnItemClickListener, which each view holder
 * receives when it is created.
 */
package com.galtatra.fitnitv1;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder>  {
/**
 * The caller's list itself, not a copy, so any change made to it must be followed by a notify
 * call.
 */
private ArrayList<DiaryMealCard> mExampleList;
private OnItemClickListener mListener;

public interface OnItemClickListener{
    void onItemClick(int position);
    void onImageClick(int position);

    }

    /**
     * Must be called before holders are created; holders built earlier keep whichever listener was
     * set at that time.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public static class ExampleViewHolder extends  RecyclerView.ViewHolder {

        public ImageView mimageview;
        public TextView mtextview;

        public ExampleViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            mimageview = itemView.findViewById(R.id.meal_delete);
            mtextview = itemView.findViewById(R.id.meal_breakfast);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // getAdapterPosition returns NO_POSITION while the row is being removed or
                        // awaits layout. Such clicks are dropped instead of reaching the listener
                        // with an invalid index.
                        int position = getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(position);
                        }
                    }
                }
            });
            mimageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        int position = getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION){
                            listener.onImageClick(position);
                        }
                    }
                }
            });

        }
    }

    public ExampleAdapter(ArrayList<DiaryMealCard> exampleList)

    {
        mExampleList = exampleList;
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.diary_meal_cards, parent, false);
        ExampleViewHolder evh = new ExampleViewHolder(v,mListener);
        return evh;
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, int position) {
        DiaryMealCard currentItem = mExampleList.get(position);
        holder.mimageview.setImageResource(currentItem.getImageResource());
        holder.mtextview.setText(currentItem.getLabel());
    }

    @Override
    public int getItemCount() {
        return mExampleList.size();
    }


}
