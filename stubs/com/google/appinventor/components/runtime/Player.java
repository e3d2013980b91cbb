package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

// Stand-in for App Inventor's Player: plays one of the app's assets; the end of playback raises "Completed".
public class Player extends MediaPlayer implements Component
{
  final Form form;
  String source = "";

  public Player(Form container)
  {
    form = container;
    setOnCompletionListener(player -> EventDispatcher.dispatchEvent(this, "Completed"));
  }

  /**
   * Throws on a bad asset, unlike App Inventor, which raises an error event.
   */
  public void Source(String asset) throws IOException
  {
    reset();
    try (AssetFileDescriptor file = form.getAssets().openFd(asset))
    {
      setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
    }
    prepare();
    source = asset;
  }

  public String Source()
  {
    return source;
  }

  public void Start()
  {
    if (!source.isEmpty())
      start();
  }

  public void Pause()
  {
    if (!source.isEmpty())
      pause();
  }

  // A stopped sound starts again from its beginning.
  public void Stop() throws IOException
  {
    if (!source.isEmpty())
    {
      stop();
      prepare();
      seekTo(0);
    }
  }
}
