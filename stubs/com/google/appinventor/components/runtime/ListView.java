/*
 * Stand-in for the component framework's ListView, written from its callers: a list of texts to
 * pick one from.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** A list of items; a tap on one sets SelectionIndex, then raises AfterPicking. */
public class ListView extends AndroidViewComponent {
  private final ArrayAdapter<String> items;
  private int selectionIndex;
  private int textColor;

  /** Builds the empty list in its container. */
  public ListView(ComponentContainer container) {
    super(container, new android.widget.ListView(container.$form()));
    items = new ArrayAdapter<String>(container.$form(), android.R.layout.simple_list_item_1) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) super.getView(position, convertView, parent);
        item.setTextColor(textColor);
        return item;
      }
    };
    android.widget.ListView list = (android.widget.ListView) getView();
    list.setAdapter(items);
    list.setOnItemClickListener((parent, item, position, id) -> {
      selectionIndex = position + 1;
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    });
  }

  /** Replaces the items with the comma-separated texts. */
  public void ElementsFromString(String elements) {
    items.clear();
    if (!elements.isEmpty()) {
      items.addAll(elements.split(","));
    }
  }

  /** The picked item's place, counting from 1; 0 before any pick. */
  public int SelectionIndex() {
    return selectionIndex;
  }

  /** The list's background, as an ARGB colour. */
  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }

  /** The colour of a pressed item, as an ARGB colour. */
  public void SelectionColor(int argb) {
    ((android.widget.ListView) getView()).setSelector(new ColorDrawable(argb));
  }

  /** The items' text colour, as an ARGB colour. */
  public void TextColor(int argb) {
    textColor = argb;
    items.notifyDataSetChanged();
  }
}
