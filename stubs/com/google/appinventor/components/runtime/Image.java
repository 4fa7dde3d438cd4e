/*
 * Stand-in for the component framework's Image, written from its callers: a picture from the
 * app's assets.
 */
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

/** Shows the picture file that Picture names, loaded from the app's assets. */
public class Image extends AndroidViewComponent {
  private String picture = "";

  /** Builds the image, with no picture yet, in its container. */
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  /** The name of the picture last set. */
  public String Picture() {
    return picture;
  }

  /** Loads and shows the named asset; a name that the app does not ship shows no picture. */
  public void Picture(String path) {
    picture = path;
    ImageView view = (ImageView) getView();
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setImageBitmap(BitmapFactory.decodeStream(in));
    } catch (IOException e) {
      view.setImageDrawable(null);
    }
  }
}
