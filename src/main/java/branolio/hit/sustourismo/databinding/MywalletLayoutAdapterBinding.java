/*
 * Binds a row layout made of a divider View and three TextViews under a ConstraintLayout root.
 * inflate builds the view tree from the layout resource and passes it to bind. bind finds each
 * child by ID in a fixed order; it either returns a binding holding all four or throws an
 * exception naming the first one it could not find.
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

public final class MywalletLayoutAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class placed under this ID in the layout.
   */
  @NonNull
  public final View myWalletAdapterDivider;

  @NonNull
  public final TextView myWalletDateTv;

  @NonNull
  public final TextView myWalletPointsTv;

  @NonNull
  public final TextView titleForEachSevice;

  private MywalletLayoutAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View myWalletAdapterDivider, @NonNull TextView myWalletDateTv,
      @NonNull TextView myWalletPointsTv, @NonNull TextView titleForEachSevice) {
    this.rootView = rootView;
    this.myWalletAdapterDivider = myWalletAdapterDivider;
    this.myWalletDateTv = myWalletDateTv;
    this.myWalletPointsTv = myWalletPointsTv;
    this.titleForEachSevice = titleForEachSevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MywalletLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MywalletLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here in every case; when attachToParent is true, the next lines add the root
    // to parent, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.mywallet_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MywalletLayoutAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order divider, date, points, title, and a break leaves id at the
    // first missing one. For example, a layout that lacks only myWalletPointsTv exits with id
    // equal to R.id.myWalletPointsTv.
    missingId: {
      id = R.id.myWalletAdapterDivider;
      View myWalletAdapterDivider = rootView.findViewById(id);
      if (myWalletAdapterDivider == null) {
        break missingId;
      }

      id = R.id.myWalletDateTv;
      TextView myWalletDateTv = rootView.findViewById(id);
      if (myWalletDateTv == null) {
        break missingId;
      }

      id = R.id.myWalletPointsTv;
      TextView myWalletPointsTv = rootView.findViewById(id);
      if (myWalletPointsTv == null) {
        break missingId;
      }

      id = R.id.titleForEachSevice;
      TextView titleForEachSevice = rootView.findViewById(id);
      if (titleForEachSevice == null) {
        break missingId;
      }

      return new MywalletLayoutAdapterBinding((ConstraintLayout) rootView,
          myWalletAdapterDivider, myWalletDateTv, myWalletPointsTv, titleForEachSevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
