// Stand-in for Places (com.google.android.libraries.places): the served 6.x lacks
// Places.initialize, AutocompleteSupportFragment and Place.getLatLng, and its service is out of reach.
// The search box has no suggestions service behind it; the host picks a place with selectPlace.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Collections;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields = Collections.emptyList();
    private CharSequence hint;
    private PlaceSelectionListener placeSelectionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText searchBox = new EditText(inflater.getContext());
        searchBox.setSingleLine(true);
        searchBox.setHint(hint);
        return searchBox;
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (getView() != null) {
            ((EditText) getView()).setHint(hint);
        }
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        placeSelectionListener = listener;
    }

    // Host entry: the user picks a place; only the fields asked for reach the listener.
    public void selectPlace(Place place) {
        if (placeSelectionListener != null) {
            placeSelectionListener.onPlaceSelected(placeFields.contains(Place.Field.LAT_LNG) ? place : new Place(null));
        }
    }
}
