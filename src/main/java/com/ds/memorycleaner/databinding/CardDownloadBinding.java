/*
 * Gives typed access to the card_download layout: a card root plus six required children, namely a
 * RelativeLayout, an image and four text views. inflate creates the tree, optionally adds it to a
 * parent, and always finishes in bind. bind checks the children in a fixed order and either
 * returns a fully populated binding or throws, so no instance ever holds a null field.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;
import com.google.android.material.card.MaterialCardView;

public final class CardDownloadBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as a RelativeLayout, so the view in the layout with id card_selected must be that
   * class.
   */
  @NonNull
  public final RelativeLayout cardSelected;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView nameFile;

  @NonNull
  public final TextView pathFile;

  @NonNull
  public final TextView sizeFile;

  @NonNull
  public final TextView typeFile;

  private CardDownloadBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout cardSelected, @NonNull ImageView imgFile,
      @NonNull TextView nameFile, @NonNull TextView pathFile, @NonNull TextView sizeFile,
      @NonNull TextView typeFile) {
    this.rootView = rootView;
    this.cardSelected = cardSelected;
    this.imgFile = imgFile;
    this.nameFile = nameFile;
    this.pathFile = pathFile;
    this.sizeFile = sizeFile;
    this.typeFile = typeFile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, and only when
    // requested.
    View root = inflater.inflate(R.layout.card_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDownloadBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. Only one missing id is reported per
      // call even when several are absent.
      id = R.id.card_selected;
      // findChildViewById is generic, so a view of a different class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      RelativeLayout cardSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardSelected == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.name_file;
      TextView nameFile = ViewBindings.findChildViewById(rootView, id);
      if (nameFile == null) {
        break missingId;
      }

      id = R.id.path_file;
      TextView pathFile = ViewBindings.findChildViewById(rootView, id);
      if (pathFile == null) {
        break missingId;
      }

      id = R.id.size_file;
      TextView sizeFile = ViewBindings.findChildViewById(rootView, id);
      if (sizeFile == null) {
        break missingId;
      }

      id = R.id.type_file;
      TextView typeFile = ViewBindings.findChildViewById(rootView, id);
      if (typeFile == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root view to be a
      // MaterialCardView.
      return new CardDownloadBinding((MaterialCardView) rootView, cardSelected, imgFile, nameFile,
          pathFile, sizeFile, typeFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
