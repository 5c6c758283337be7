/*
 * Shows one subscription page. With a subscription object it displays the object's text and a QR
 * code decoded from base64, and its button shares the QR image as a PNG. Without one it shows a
 * placeholder whose text, image and button action depend on the type code. newInstance stores the
 * object and type through private setters. onCreateView picks the layout by testing the object for
 * null, and onActivityCreated repeats that test to fill the matching views. Sharing writes the
 * bitmap to a cache file, turns it into a content URI through FileProvider and passes it to a send
 * intent.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoSubscription;
import ch.norberen.ui.SquareImageView;
import ch.norberen.ui.TextViewCustom;

import com.thefinestartist.finestwebview.FinestWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SubFragment extends Fragment {

    /**
     * Held only in fields, not in the arguments bundle. A fragment recreated by the system through
     * the no-argument constructor therefore has mObject null and mType 0 and shows the empty
     * layout.
     */
    private PojoSubscription mObject;
    private int mType = 0;
    /**
     * Type codes compared against mType. Any other value, including the default 0, gives no
     * placeholder text, image resource 0 and a button with no action.
     */
    public static final int TYPE_COUPE_FILE = 21;
    public static final int TYPE_SALON = 42;
    private View mRootView;

    public static SubFragment newInstance(PojoSubscription pojo, int type) {
        SubFragment fragment = new SubFragment();
        fragment.setData(pojo);
        fragment.setType(type);
        return fragment;
    }

    private void setType(int type) {
        mType = type;
    }

    private void setData(PojoSubscription object) {
        mObject = object;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both layouts must provide title_text, image_qr and button_print, since onActivityCreated
        // looks up those IDs in either case.
        if (mObject != null) {
            mRootView = inflater.inflate(R.layout.fragment_sub, container, false);
        } else {
            mRootView = inflater.inflate(R.layout.fragment_sub_empty, container, false);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mObject != null) {
            TextViewCustom textSub = mRootView.findViewById(R.id.title_text);
            SquareImageView imageQr = mRootView.findViewById(R.id.image_qr);
            textSub.setText(mObject.getTextData());
            RelativeLayout buttonPrint = mRootView.findViewById(R.id.button_print);
            if (mObject.getQrCode() != null) {
                // The QR payload is a base64 string. The decoded bytes become a bitmap scaled to
                // 400 by 400 with filtering off, which keeps sharp pixel edges instead of blurring
                // them.
                byte[] decodedString = Base64.decode(mObject.getQrCode(), Base64.DEFAULT);
                Bitmap bitPicture = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitPicture, 400, 400, false);
                imageQr.setImageBitmap(scaledBitmap);
                // The listener captures the scaled bitmap, so sharing sends exactly the image
                // shown.
                buttonPrint.setOnClickListener(v -> shareBitmap(scaledBitmap));
            } else {
                // Without a QR code there is nothing to share, so the button is hidden.
                buttonPrint.setVisibility(View.GONE);
            }
        } else {
            TextViewCustom textSub = mRootView.findViewById(R.id.title_text);
            SquareImageView imageQr = mRootView.findViewById(R.id.image_qr);
            // Zero means this type has no string, so the layout's own text is kept.
            if (getEmptyTextData() != 0) {
                textSub.setText(getEmptyTextData());
            }
            imageQr.setImageResource(getEmptyImage());
            RelativeLayout buttonSub = mRootView.findViewById(R.id.button_print);
            buttonSub.setOnClickListener(v -> {
                ADLActivity activity =(ADLActivity) getActivity();
                // The user session is appended to the redirect URL as a query parameter, so the
                // page opens tied to the logged-in user. The fast_track action goes with the
                // cut-string title.
                if(mType == TYPE_COUPE_FILE && activity != null)
                {
                    new FinestWebView.Builder(activity)
                            .iconDefaultColorRes(R.color.color_secondary)
                            .showIconBack(true)
                            .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                            .titleColorRes(R.color.color_secondary)
                            .urlColorRes(R.color.color_secondary)
                            .stringResRefresh(R.string.adl_refresh)
                            .stringResShareVia(R.string.adl_share)
                            .stringResCopyLink(R.string.adl_copy_link)
                            .stringResOpenWith(R.string.adl_open_with)
                            .titleFont(getActivity().getString(R.string.FontUbuntuMedium))
                            .showUrl(false)
                            .urlFont(getActivity().getString(R.string.FontUbuntuRegular))
                            .titleDefault(getActivity().getString(R.string.title_button_cutstring))
                            .showSwipeRefreshLayout(false)
                            .show(ADLDataManager.getInstance().mApiServerUrl + "/orders/redirect?action=fast_track&user_session=" + ADLDataManager.getInstance().getUserSession());
                }
                else if(mType == TYPE_SALON)
                {
                    // Same browser setup as above, differing only in the salon title and the
                    // lounges action in the redirect URL.
                    new FinestWebView.Builder(activity)
                            .iconDefaultColorRes(R.color.color_secondary)
                            .showIconBack(true)
                            .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                            .titleColorRes(R.color.color_secondary)
                            .urlColorRes(R.color.color_secondary)
                            .stringResRefresh(R.string.adl_refresh)
                            .stringResShareVia(R.string.adl_share)
                            .stringResCopyLink(R.string.adl_copy_link)
                            .stringResOpenWith(R.string.adl_open_with)
                            .titleFont(getActivity().getString(R.string.FontUbuntuMedium))
                            .showUrl(false)
                            .urlFont(getActivity().getString(R.string.FontUbuntuRegular))
                            .titleDefault(getActivity().getString(R.string.title_button_salon))
                            .showSwipeRefreshLayout(false)
                            .show(ADLDataManager.getInstance().mApiServerUrl + "/orders/redirect?action=lounges&user_session=" + ADLDataManager.getInstance().getUserSession());
                }
            });
        }
    }

    private void shareBitmap(Bitmap bitmap) {
        Uri fileToShare = saveImage(bitmap);
        if (fileToShare != null) {
            shareImageUri(fileToShare);
        }
    }

    private Uri saveImage(Bitmap image) {
        Uri fileToShareUri = null;
        // The file is always the same one in the cache's images folder, so each share overwrites
        // the previous image. mkdirs returning false when the folder already exists does no harm
        // here.
        File imagesFolder = new File(getActivity().getCacheDir(), "images");
        FileOutputStream out = null;
        try {
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.png");

            out = new FileOutputStream(file);
            // PNG is lossless, so the compressor ignores the quality value 90.
            image.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            // The authority must match a FileProvider declared in the manifest with a path that
            // covers the cache images folder. The content URI lets the receiving app read the file
            // through that provider.
            fileToShareUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
        } catch (IOException e) {
            // On a write failure the URI stays null and shareBitmap skips the share.
            Log.d("IOException while trying to write file for sharing: " + e.getMessage());
        } finally {
            // Closes the stream on the error path. After a normal run it is already closed, and
            // closing a FileOutputStream a second time has no effect.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return fileToShareUri;
    }

    private void shareImageUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app temporary read access to the content URI; without it the target
        // cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        startActivity(intent);
    }

    public int getEmptyTextData() {

        // Maps the type to its empty-state string resource. 0 means none, which onActivityCreated
        // checks before calling setText.
        int dataString = 0;
        if (mType == TYPE_COUPE_FILE) {
            dataString = R.string.empty_coupe_file;
        } else if (mType == TYPE_SALON) {
            dataString = R.string.empty_salon;
        }

        return dataString;
    }

    public int getEmptyImage() {

        int imageRes = 0;
        if (mType == TYPE_COUPE_FILE) {
            imageRes = R.drawable.no_cut;
        } else if (mType == TYPE_SALON) {
            imageRes = R.drawable.no_lounge;
        }

        return imageRes;
    }
}
