/*
 * Binds fragment_my_wallet, exposing the root along with two ConstraintLayout containers, five
 * text views, a divider view and a RecyclerView. inflate creates the tree, and bind resolves all
 * nine IDs from the root. Because findViewById searches every descendant, each view is found
 * regardless of how deeply it is nested. The instance is built only when every ID resolves; the
 * first missing one raises a NullPointerException naming it. Nothing here configures the views, so
 * their initial state is whatever the layout declares.
 */
package branolio.hit.sustourismo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import branolio.hit.sustourismo.R;

public final class FragmentMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two container layouts are looked up like any other view, so they are available as fields
   * independently of the root.
   */
  @NonNull
  public final ConstraintLayout bonusAndGiftsContainer;

  @NonNull
  public final TextView bonusGiftsTv;

  /**
   * Typed as plain View, so any widget class carrying this ID is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView myWalletNoResults;

  @NonNull
  public final TextView myWalletPointsStaticTv;

  @NonNull
  public final TextView myWalletPointsVariableTv;

  @NonNull
  public final TextView myWalletTv;

  @NonNull
  public final ConstraintLayout pointsContainer;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; whoever uses the binding
   * must configure both.
   */
  @NonNull
  public final RecyclerView routeRecordingRecyclerView;

  private FragmentMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bonusAndGiftsContainer, @NonNull TextView bonusGiftsTv,
      @NonNull View divider, @NonNull TextView myWalletNoResults,
      @NonNull TextView myWalletPointsStaticTv, @NonNull TextView myWalletPointsVariableTv,
      @NonNull TextView myWalletTv, @NonNull ConstraintLayout pointsContainer,
      @NonNull RecyclerView routeRecordingRecyclerView) {
    this.rootView = rootView;
    this.bonusAndGiftsContainer = bonusAndGiftsContainer;
    this.bonusGiftsTv = bonusGiftsTv;
    this.divider = divider;
    this.myWalletNoResults = myWalletNoResults;
    this.myWalletPointsStaticTv = myWalletPointsStaticTv;
    this.myWalletPointsVariableTv = myWalletPointsVariableTv;
    this.myWalletTv = myWalletTv;
    this.pointsContainer = pointsContainer;
    this.routeRecordingRecyclerView = routeRecordingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is decided separately below, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their names, starting with
      // bonusAndGiftsContainer, so missing IDs are discovered in that order.
      id = R.id.bonusAndGiftsContainer;
      ConstraintLayout bonusAndGiftsContainer = rootView.findViewById(id);
      if (bonusAndGiftsContainer == null) {
        break missingId;
      }

      id = R.id.bonusGiftsTv;
      TextView bonusGiftsTv = rootView.findViewById(id);
      if (bonusGiftsTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is inserted for this lookup because the target type is View itself.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.myWalletNoResults;
      TextView myWalletNoResults = rootView.findViewById(id);
      if (myWalletNoResults == null) {
        break missingId;
      }

      id = R.id.myWalletPointsStaticTv;
      TextView myWalletPointsStaticTv = rootView.findViewById(id);
      if (myWalletPointsStaticTv == null) {
        break missingId;
      }

      id = R.id.myWalletPointsVariableTv;
      TextView myWalletPointsVariableTv = rootView.findViewById(id);
      if (myWalletPointsVariableTv == null) {
        break missingId;
      }

      id = R.id.myWalletTv;
      TextView myWalletTv = rootView.findViewById(id);
      if (myWalletTv == null) {
        break missingId;
      }

      id = R.id.pointsContainer;
      ConstraintLayout pointsContainer = rootView.findViewById(id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.routeRecordingRecyclerView;
      RecyclerView routeRecordingRecyclerView = rootView.findViewById(id);
      if (routeRecordingRecyclerView == null) {
        break missingId;
      }

      // Four arguments are TextViews and two are ConstraintLayouts, so the order must match the
      // constructor exactly; a swap would compile but bind the wrong view.
      return new FragmentMyWalletBinding((ConstraintLayout) rootView, bonusAndGiftsContainer,
          bonusGiftsTv, divider, myWalletNoResults, myWalletPointsStaticTv,
          myWalletPointsVariableTv, myWalletTv, pointsContainer, routeRecordingRecyclerView);
    }
    // For example, if only routeRecordingRecyclerView is missing, the eight earlier lookups
    // succeed and the message ends with id/routeRecordingRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
