/*
 * Binds the dg_monitor layout: a LinearLayout root with one required TextView. Both inflate
 * overloads end in bind, which finds that child by id. bind either returns the binding or throws a
 * NullPointerException naming the missing resource.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class DgMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btEntendidoMonitor;

  private DgMonitorBinding(@NonNull LinearLayout rootView, @NonNull TextView btEntendidoMonitor) {
    this.rootView = rootView;
    this.btEntendidoMonitor = btEntendidoMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be returned and bound. It is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dg_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgMonitorBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // The child is declared as a TextView. A view of another class with this id would throw
      // ClassCastException at the assignment.
      id = R.id.bt_entendido_monitor;
      TextView btEntendidoMonitor = ViewBindings.findChildViewById(rootView, id);
      if (btEntendidoMonitor == null) {
        break missingId;
      }

      // Cast requires the layout's root element to be a LinearLayout.
      return new DgMonitorBinding((LinearLayout) rootView, btEntendidoMonitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
