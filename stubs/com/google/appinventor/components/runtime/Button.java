package com.google.appinventor.components.runtime;

// Stand-in for App Inventor's Button: a button on the form; a tap raises "Click".
public class Button extends android.widget.Button implements Component
{
  public Button(Form container)
  {
    super(container);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    container.layout.addView(this);
  }

  public void Text(String text)
  {
    setText(text);
  }

  public void Enabled(boolean enabled)
  {
    setEnabled(enabled);
  }
}
