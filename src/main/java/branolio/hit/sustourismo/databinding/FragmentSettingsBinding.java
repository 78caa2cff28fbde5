/*
 * Binds fragment_settings, a ConstraintLayout root holding a RecyclerView and a title text view.
 * inflate produces the tree and calls bind, which looks up both IDs and returns a new instance
 * only if both exist; otherwise it throws with the name of the missing one.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the RecyclerView view itself; any adapter is attached by the caller, not by this class.
   */
  @NonNull
  public final RecyclerView settingsRecyclerAdapter;

  @NonNull
  public final TextView settingsTitle;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingsRecyclerAdapter, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsRecyclerAdapter = settingsRecyclerAdapter;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up before the title, so if both are missing the message names
      // settingsRecyclerAdapter.
      id = R.id.settingsRecyclerAdapter;
      RecyclerView settingsRecyclerAdapter = rootView.findViewById(id);
      if (settingsRecyclerAdapter == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = rootView.findViewById(id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, settingsRecyclerAdapter,
          settingsTitle);
    }
    // getResourceName turns the numeric ID kept in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
