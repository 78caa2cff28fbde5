/*
 * Wraps the bonus_layout_adapter row so callers get typed, non-null references to its views, laid
 * out as a left and a right side. Each side has a background image, a row image, a title and a
 * point-cost label. Control runs from inflate to bind: inflate builds the view tree and may add it
 * to a parent, then bind looks up each child by id and passes them all to the private constructor.
 * Fields are final and set once, so an instance always matches the root it was bound from. A
 * layout missing any of the eight ids fails in bind rather than yielding a partial object.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class BonusLayoutAdapterBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is the same view object passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView bonusBgLeft;

    @NonNull
    public final ShapeableImageView bonusBgRight;

    @NonNull
    public final ShapeableImageView bonusRowImageViewLeft;

    @NonNull
    public final ShapeableImageView bonusRowImageViewRight;

    @NonNull
    public final TextView bonusTitleRowTextLeft;

    @NonNull
    public final TextView bonusTitleRowTextRight;

    @NonNull
    public final TextView howManyPointsCostsLeftTv;

    @NonNull
    public final TextView howManyPointsCostsRightTv;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private BonusLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ShapeableImageView bonusBgLeft,
                                      @NonNull ShapeableImageView bonusBgRight,
                                      @NonNull ShapeableImageView bonusRowImageViewLeft,
                                      @NonNull ShapeableImageView bonusRowImageViewRight,
                                      @NonNull TextView bonusTitleRowTextLeft,
                                      @NonNull TextView bonusTitleRowTextRight,
                                      @NonNull TextView howManyPointsCostsLeftTv,
                                      @NonNull TextView howManyPointsCostsRightTv) {
        this.rootView = rootView;
        this.bonusBgLeft = bonusBgLeft;
        this.bonusBgRight = bonusBgRight;
        this.bonusRowImageViewLeft = bonusRowImageViewLeft;
        this.bonusRowImageViewRight = bonusRowImageViewRight;
        this.bonusTitleRowTextLeft = bonusTitleRowTextLeft;
        this.bonusTitleRowTextRight = bonusTitleRowTextRight;
        this.howManyPointsCostsLeftTv = howManyPointsCostsLeftTv;
        this.howManyPointsCostsRightTv = howManyPointsCostsRightTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BonusLayoutAdapterBinding inflate(@NonNull
                                                    LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BonusLayoutAdapterBinding inflate(@NonNull
                                                    LayoutInflater inflater, @Nullable
                                                    ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it, while
        // attachToRoot stays false and attaching is done explicitly below; with attachToParent
        // true the parent must be non-null.
        View root = inflater.inflate(R.layout.bonus_layout_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusLayoutAdapterBinding bind(@NonNull
                                                 View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it. id is
        // assigned before each lookup so it still names the missing view: if bonusBgLeft is found
        // but bonusBgRight is not, id holds R.id.bonusBgRight when the block exits.
        missingId: {
            id = R.id.bonusBgLeft;
            ShapeableImageView bonusBgLeft = rootView.findViewById(id);
            if (bonusBgLeft == null) {
                break missingId;
            }

            id = R.id.bonusBgRight;
            ShapeableImageView bonusBgRight = rootView.findViewById(id);
            if (bonusBgRight == null) {
                break missingId;
            }

            id = R.id.bonusRowImageViewLeft;
            ShapeableImageView bonusRowImageViewLeft = rootView.findViewById(id);
            if (bonusRowImageViewLeft == null) {
                break missingId;
            }

            id = R.id.bonusRowImageViewRight;
            ShapeableImageView bonusRowImageViewRight = rootView.findViewById(id);
            if (bonusRowImageViewRight == null) {
                break missingId;
            }

            id = R.id.bonusTitleRowTextLeft;
            TextView bonusTitleRowTextLeft = rootView.findViewById(id);
            if (bonusTitleRowTextLeft == null) {
                break missingId;
            }

            id = R.id.bonusTitleRowTextRight;
            TextView bonusTitleRowTextRight = rootView.findViewById(id);
            if (bonusTitleRowTextRight == null) {
                break missingId;
            }

            id = R.id.howManyPointsCostsLeftTv;
            TextView howManyPointsCostsLeftTv = rootView.findViewById(id);
            if (howManyPointsCostsLeftTv == null) {
                break missingId;
            }

            id = R.id.howManyPointsCostsRightTv;
            TextView howManyPointsCostsRightTv = rootView.findViewById(id);
            if (howManyPointsCostsRightTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast needs the layout's root to be
            // a ConstraintLayout, otherwise a ClassCastException is thrown here.
            return new BonusLayoutAdapterBinding((ConstraintLayout) rootView, bonusBgLeft,
                    bonusBgRight, bonusRowImageViewLeft, bonusRowImageViewRight,
                    bonusTitleRowTextLeft, bonusTitleRowTextRight, howManyPointsCostsLeftTv,
                    howManyPointsCostsRightTv);
        }
        // getResourceName turns the numeric id into its resource name, so the message points at
        // the layout entry instead of a number. Only the first missing id in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
