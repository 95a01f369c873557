package downloads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * New parameters for a download, sent to DownloadService under the key "params" with the
 * download's id: the folder it is to be saved in (null leaves it where it is).
 */
public final class ChangeableParams implements Parcelable {

    public Uri dirPath;

    public ChangeableParams() {
    }

    private ChangeableParams(Parcel in) {
        dirPath = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(dirPath, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            return new ChangeableParams(in);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
