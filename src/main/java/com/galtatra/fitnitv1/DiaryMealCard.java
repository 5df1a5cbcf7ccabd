/*
 * Holds one meal row for the list adapter: an icon resource, the food name, and a label built from
 * the name followed directly by the serving text; changetext may later replace the label while the
 * food name stays.
 */
package com.galtatra.fitnitv1;

public class DiaryMealCard
{
    private int imageResource;
    private String foodName;
    private String label;


    public DiaryMealCard(int imageResource, String foodName, String serving)
    {
        this.imageResource = imageResource;
        this.foodName = foodName;
        label = foodName + serving;

    }

    public int getImageResource()
    {
        return imageResource;
    }

    public String getLabel()
    {
        return label;
    }
    public String getFoodName(){
        return foodName;
    }

    public void changetext(String newLabel){
        label = newLabel;
    }
}
