/*
 * Binds the bottom_sheet layout: its FrameLayout root doubles as the bottomSheet field, plus a
 * RecyclerView found by id. The inflate overloads inflate the layout and pass the root to bind.
 * bind returns a binding once the RecyclerView is found and otherwise throws, naming its id.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final RecyclerView recyclerBottomsheet;

  private BottomSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomSheet,
      @NonNull RecyclerView recyclerBottomsheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.recyclerBottomsheet = recyclerBottomsheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not the parent, because attachToRoot is false. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // bottomSheet is the root itself, cast before any lookup, so a root that is not a
      // FrameLayout throws ClassCastException before the RecyclerView is searched for.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.recycler_bottomsheet;
      RecyclerView recyclerBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottomsheet == null) {
        break missingId;
      }

      // rootView and bottomSheet receive the same object.
      return new BottomSheetBinding((FrameLayout) rootView, bottomSheet, recyclerBottomsheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
