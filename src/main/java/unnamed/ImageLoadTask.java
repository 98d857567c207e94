/*
 * Fetches an image for one ImageView. doInBackground opens the first URL and decodes the stream
 * into a bitmap on a worker thread, then onPostExecute sets it on the view on the main thread.
 * Failures are logged and yield null, which leaves the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

final class ImageLoadTask extends AsyncTask {
    final ImageView imageView;

    ImageLoadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    protected Bitmap decodeImage(String... urls) {
        Bitmap bitmap = null;
        // Only urls[0] is used. try-with-resources closes the stream even when decoding fails.
        try (InputStream in = new URL(urls[0]).openConnection().getInputStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return decodeImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }
}
