/*
 * Shows a CalendarView in a dialog and reports each tapped day to the host as a display label plus
 * a key string. onAttach checks that the host implements calendarDialogListener. Today's key comes
 * through the constructor and is kept across recreation through onSaveInstanceState and the saved
 * Bundle. Every day change notifies the host at once, so the SET button has no work of its own.
 */
package com.galtatra.fitnitv1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;
import android.widget.CalendarView;

public class CalenderFetch extends AppCompatDialogFragment {

    private String today;
    private String styledDate;
    private String date;
    private String styledMonth;
    private String Year;
    /**
     * The host activity, cast in onAttach; every day change is sent to it.
     */
    private calendarDialogListener listener;

    /**
     * The framework re-creates fragments through the no-argument constructor; today is then
     * restored from the saved Bundle in onCreateDialog.
     */
    public CalenderFetch() {
    }

    public CalenderFetch(String today) {
        this.today=today;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a re-created dialog can still recognise today's key.
        outState.putString("today", today);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            today = savedInstanceState.getString("today");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.calender_fetch,null);

        // The handler is empty because the date was already sent on each day change; the positive
        // button just closes the dialog.
        builder.setView(view).setTitle("SELECT DATE")
                .setPositiveButton("SET", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        CalendarView calendarView = view.findViewById(R.id.calendarView);

        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {

                // CalendarView months are zero-based, so index 2 gives "March".
                if (month == 0){
                    styledMonth = "Jan";
                }
                else if (month == 1){
                    styledMonth = "Feb";
                }
                else if (month == 2){
                    styledMonth = "March";
                }
                else if (month == 3){
                    styledMonth = "April";
                }
                else if (month == 4){
                    styledMonth = "May";
                }
                else if (month == 5){
                    styledMonth = "June";
                }
                else if (month == 6){
                    styledMonth = "July";
                }
                else if (month == 7){
                    styledMonth = "Aug";
                }
                else if (month == 8){
                    styledMonth = "Sep";
                }
                else if (month == 9){
                    styledMonth = "Oct";
                }
                else if (month == 10){
                    styledMonth = "Nov";
                }
                else if (month == 11){
                    styledMonth = "Dec";
                }

                // The month is made one-based only after the name has been chosen, and only for
                // the key.
                month = month + 1;

                Year = Integer.toString(year);
                // The label reads day, space, month name, comma, full year, with no space after
                // the comma.
                styledDate = Integer.toString(dayOfMonth)+" "+styledMonth+","+Year;

                // The key is month_day_two-digit-year with no zero padding; for month index 2 and
                // day 5 it starts "3_5_". substring(2) drops the first two characters of the year.
                date = Integer.toString(month)+"_"+Integer.toString(dayOfMonth)+"_"+ Year.substring(2);

                // If the key matches today's key, the host gets "TODAY" instead of the formatted
                // label.
                if (date.equals(today)){
                    listener.applyTexts("TODAY",date);
                }
                else {
                    listener.applyTexts(styledDate,date);
                }

            }
        });

        return builder.create();

    }

    /**
     * Implemented by the host to receive the display label and the key for each selected day.
     */
    public interface calendarDialogListener{
        void applyTexts(String styledDate,String date);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement calendarDialogListener fails here, and the exception
            // is rethrown with the host's name in the message.
            listener = (calendarDialogListener) context;
        } catch (ClassCastException e) {

            throw new ClassCastException(context.toString() + "must implement Dialog listener");

        }

    }
}
