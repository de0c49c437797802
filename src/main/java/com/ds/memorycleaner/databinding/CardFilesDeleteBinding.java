/*
 * Binds the card_files_delete layout: a card root, two image views and four text views, all
 * required. Both inflate overloads delegate to bind after the optional attach step. bind resolves
 * each child by id in declaration order. If a child is missing, bind throws a NullPointerException
 * naming that child's resource instead of returning a partly filled binding. The result exposes
 * the children as final public fields and the root through getRoot.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;
import com.google.android.material.card.MaterialCardView;

public final class CardFilesDeleteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * One of two ImageView children. The two are told apart only by their ids, icon_file and
   * image_temp_show.
   */
  @NonNull
  public final ImageView iconFile;

  @NonNull
  public final ImageView imageTempShow;

  @NonNull
  public final TextView nameFileBottomSheet;

  @NonNull
  public final TextView pathFileBottomSheet;

  @NonNull
  public final TextView positionElementBottomSheet;

  @NonNull
  public final TextView typeFileBottomSheet;

  private CardFilesDeleteBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconFile,
      @NonNull ImageView imageTempShow, @NonNull TextView nameFileBottomSheet,
      @NonNull TextView pathFileBottomSheet, @NonNull TextView positionElementBottomSheet,
      @NonNull TextView typeFileBottomSheet) {
    this.rootView = rootView;
    this.iconFile = iconFile;
    this.imageTempShow = imageTempShow;
    this.nameFileBottomSheet = nameFileBottomSheet;
    this.pathFileBottomSheet = pathFileBottomSheet;
    this.positionElementBottomSheet = positionElementBottomSheet;
    this.typeFileBottomSheet = typeFileBottomSheet;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFilesDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFilesDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. That is what lets bind treat root as the card.
    View root = inflater.inflate(R.layout.card_files_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFilesDeleteBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.icon_file;
      ImageView iconFile = ViewBindings.findChildViewById(rootView, id);
      if (iconFile == null) {
        break missingId;
      }

      id = R.id.image_temp_show;
      ImageView imageTempShow = ViewBindings.findChildViewById(rootView, id);
      if (imageTempShow == null) {
        break missingId;
      }

      id = R.id.name_file_bottom_sheet;
      TextView nameFileBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (nameFileBottomSheet == null) {
        break missingId;
      }

      id = R.id.path_file_bottom_sheet;
      TextView pathFileBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (pathFileBottomSheet == null) {
        break missingId;
      }

      id = R.id.position_element_bottom_sheet;
      TextView positionElementBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (positionElementBottomSheet == null) {
        break missingId;
      }

      id = R.id.type_file_bottom_sheet;
      TextView typeFileBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (typeFileBottomSheet == null) {
        break missingId;
      }

      // All six children were found. The root is cast to MaterialCardView, which fails with
      // ClassCastException if the layout's top element has another type.
      return new CardFilesDeleteBinding((MaterialCardView) rootView, iconFile, imageTempShow,
          nameFileBottomSheet, pathFileBottomSheet, positionElementBottomSheet,
          typeFileBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
