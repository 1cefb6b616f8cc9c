/*
 * Inflates fragment_zoom and looks up its six child views by id once, in the private constructor.
 * Callers get them as final fields, and inflate is the only way to build one.
 */
package com.brivolix.mendeleyevcedveli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivolix.mendeleyevcedveli.R;
import com.brivolix.mendeleyevcedveli.widgets.CustomTextView;
import com.brivolix.mendeleyevcedveli.widgets.ZoomableImageView;

/**
 * The views of fragment_zoom.
 */
public final class FragmentZoomBinding {
    public final View root;
    public final AppCompatImageView backFromZoomButton;
    public final ZoomableImageView elementImageZoomable;
    public final AppCompatImageView hideButton;
    public final CustomTextView imageInfo;
    public final ScrollView imageInfoScroll;
    public final View line;

    private FragmentZoomBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so a field would
        // stay null rather than fail here.
        backFromZoomButton = root.findViewById(R.id.backFromZoomButton);
        elementImageZoomable = root.findViewById(R.id.elementImageZoomable);
        hideButton = root.findViewById(R.id.hideButton);
        imageInfo = root.findViewById(R.id.imageInfo);
        imageInfoScroll = root.findViewById(R.id.imageInfoScroll);
        line = root.findViewById(R.id.line);
    }

    public static FragmentZoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view here, so root is always the layout's own root and not
        // the parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_zoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentZoomBinding(root);
    }
}
