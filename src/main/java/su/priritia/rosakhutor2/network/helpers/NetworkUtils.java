/*
 * Builds OkHttp multipart parts for uploads: one file under a key chosen by the caller, a feedback
 * form as text fields, and a list of image files under one repeated field name. Each method
 * returns a new list that the caller passes on as request parts. The media type for the listed
 * files comes from getMediaType.
 */
package su.priritia.rosakhutor2.network.helpers;

import android.support.annotation.NonNull;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import su.priritia.rosakhutor2.helpers.extensions.StringsExtensionsKt;
import su.priritia.rosakhutor2.network.model.body.FeedbackBody;

public class NetworkUtils {
    private static final String TAG = NetworkUtils.class.toString();

    public static List<MultipartBody.Part> getPartsFromFile(File file, @NonNull String key) {
        if (file == null) {
            Log.d(TAG, "getParts: file==null");
        } else {
            Log.d(TAG, "getParts : file = " + file.getAbsolutePath());
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The single file is sent as multipart/form-data rather than with a type taken from its
        // extension, and the returned list holds exactly one part.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData(key, file.getName(), fileBody));

        return parts;
    }

    public static List<MultipartBody.Part> makeFeedbackBody(FeedbackBody body) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        parts.add(MultipartBody.Part.createFormData("type", String.valueOf(body.getType())));
        // The phone is reduced to its digits by onlyDigits before sending, a null title becomes an
        // empty string, and the type is turned into a string with String.valueOf.
        parts.add(MultipartBody.Part.createFormData("phone", String.valueOf(StringsExtensionsKt.onlyDigits(body.getPhone()))));
        parts.add(MultipartBody.Part.createFormData("email", body.getEmail()));
        parts.add(MultipartBody.Part.createFormData("title", (body.getTitle() != null ? body.getTitle() : "")));
        parts.add(MultipartBody.Part.createFormData("text", body.getText()));

        return parts;
    }

    public static List<MultipartBody.Part> makeFilesBody(List<File> filePathList) {
        List<RequestBody> fileRequestList = new ArrayList<>();
        List<MultipartBody.Part> parts = new ArrayList<>();

        // This runs in two passes: the first builds a body for each file, the second wraps each
        // body as a files[] part named after its file. Both lists share indexes, so body i belongs
        // to file i.
        for (int i = 0; i < filePathList.size(); i++) {
            MediaType mediaType = getMediaType(filePathList.get(i));
            fileRequestList.add(RequestBody.create(mediaType, filePathList.get(i)));
        }

        for (int i = 0; i < fileRequestList.size(); i++) {
            parts.add(MultipartBody.Part.createFormData("files[]", filePathList.get(i).getName(), fileRequestList.get(i)));
        }

        return parts;
    }

    public static MediaType getMediaType(File file) {
        // The media type is image/ plus the lower-cased text after the last dot, so Photo.JPG
        // gives image/jpg. With no dot, lastIndexOf returns -1 and the whole name is used.
        return MediaType.parse("image/" + file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase());
    }
}
