package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

// Stand-in for App Inventor's ListPicker: a button that lists its elements; a choice raises "AfterPicking".
public class ListPicker extends Button
{
  String[] elements = {};
  String selection = "";

  public ListPicker(Form container)
  {
    super(container);
    // Shows a dialog here, unlike App Inventor's ListPicker, which opens its own activity.
    setOnClickListener(view -> new AlertDialog.Builder(container).setItems(elements, (dialog, which) -> {
      selection = elements[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show());
  }

  public void ElementsFromString(String text)
  {
    elements = text.split(",");
  }

  public String Selection()
  {
    return selection;
  }
}
