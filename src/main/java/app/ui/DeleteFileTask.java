package app.ui;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.bouncebackstudio.wildanimalsframes.SavedWorkActivity;

import java.io.File;

public class DeleteFileTask extends AsyncTask<Void, Integer, Void> {
	public final File file;
	public final SavedWorkActivity activity;

    public DeleteFileTask(SavedWorkActivity savedWorkActivity, File file) {
        this.activity = savedWorkActivity;
        this.file = file;
    }

    @Override
    public Void doInBackground(Void... params) {
        String uripath = activity.shareUri.getPath();
        // A missing file does nothing. After a delete, the shareUri path is rescanned so the media
        // index drops the entry, and the list is loaded again once that scan has finished.
        if(file.exists()){
            file.delete();
            MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[] {uripath}, null,
                    (path, uri) -> activity.runOnUiThread(activity::loadSavedImages));
        }
		return null;
    }
}
