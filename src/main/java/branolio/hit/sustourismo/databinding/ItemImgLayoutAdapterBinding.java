/*
 * Binds a row layout whose ConstraintLayout root holds one ImageView, exposed as itemImg. inflate
 * builds the layout from its resource and passes the root to bind, which finds the image once so
 * callers avoid repeated lookups.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class ItemImgLayoutAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImg;

    private ItemImgLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView itemImg) {
        this.rootView = rootView;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attach false even when a parent is given, so the parent only supplies
        // layout params; adding the root happens below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_img_layout_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgLayoutAdapterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            id = R.id.itemImg;
            ImageView itemImg = rootView.findViewById(id);
            // With only one lookup, a null here is the sole path to the exception below, and id
            // still holds R.id.itemImg for its message.
            if (itemImg == null) {
                break missingId;
            }

            return new ItemImgLayoutAdapterBinding((ConstraintLayout) rootView, itemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
