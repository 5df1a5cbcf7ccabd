package com.galtatra.fitnitv1;

public class DiaryMealCard
{
    private int image1;
    private String text;
    private String text1;


    public DiaryMealCard(int imageResource, String text2, String text3)
    {
        image1 = imageResource;
        text = text2;
        text1 = text2 + text3;

    }

    public int getImage1()
    {
        return image1;
    }

    public String getText1()
    {
        return text1;
    }
    public String getText(){
        return text;
    }

    public void changetext(String text3){
        text1 = text3;
    }
}
