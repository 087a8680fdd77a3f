/*
 * Adapter that turns an array of strings into rows of layout_list_adapter, one title per row, with
 * each row sliding in as it is built. MainActivity_Techno uses it for its category list.
 */
package com.ixremex.techno;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class C_List_Adapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] shayariName;

    Animation slideIn;

    public C_List_Adapter(Context context, String[] shayariName) {
        super(context, R.layout.layout_list_adapter, shayariName);
        this.context = (Activity) context;

        this.shayariName = shayariName;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view argument is not used, so the
        // slide animation replays each time a row scrolls into view.
        View rowView = inflater.inflate(R.layout.layout_list_adapter, null, true);



        TextView txtTitle = rowView.findViewById(R.id.techno_title_type1);
        txtTitle.setText(shayariName[position]);



        slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.techn_slide_left);
        slideIn.setDuration(200);
        rowView.startAnimation(slideIn);





        return rowView;
    }
}
