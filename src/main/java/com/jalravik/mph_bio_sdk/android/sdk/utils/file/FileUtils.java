package com.jalravik.mph_bio_sdk.android.sdk.utils.file;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static final String TAG = "FileUtils";

    /**
     *
     * Function used to open an asset as a byte array
     *
     * @param context Context Activity's context
     * @param filePath String Relative file path
     * @return byte[] Byte array for inner storage, or null on error
     */
    public static byte[] OpenAssetAsByteArray(final Context context, final String filePath) {
        // Stays null only if an IOException is thrown, and then null is returned.
        byte[] assetBuffer = null;
        try {
            //Open Asset
            InputStream assetStream = context.getResources().getAssets().open(filePath);
            //Generates buffer
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks until available() reports nothing left.
            for (int availableBufferSize = assetStream.available(); availableBufferSize > 0; availableBufferSize = assetStream.available()) {
                int index = assetStream.read(buffer);

                // A read result of -1 marks the end of the stream.
                if (index == -1) {
                    break;
                }
                outputStream.write(buffer, 0, index);
            }
            assetBuffer = outputStream.toByteArray();
            //Clean
            assetStream.close();
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return assetBuffer;
    }

    /**
     *
     * Function used to copy an asset to the SD card
     *
     * @param context Context Current context
     * @param localPath String Path where the asset is stored
     * @param sdCardPath String Path from the SD card where to place the asset file
     * @param fileName String Name of the file to ouput
     * @param overwrite boolean Specify if the file can be overwritten or not
     *
     * @return boolean True if the asset has been unpacked, or if the asset was already unpacked.
     */
    public static boolean UnpackageAssetToSDCard(final Context context, String localPath, String sdCardPath,
            String fileName, final boolean overwrite) throws IllegalArgumentException {
        //Check input parameters or exception
        if (localPath == null) {
            throw new IllegalArgumentException("localPath is null");
        } else {
            // Asset paths are relative to the assets root, so a leading slash is dropped and a
            // trailing one added. For example, "/models" becomes "models/".
            if (localPath.startsWith("/")) {
                localPath = localPath.replaceFirst("/", "");
            }
            if (!localPath.endsWith("/")) {
                localPath = localPath + "/";
            }
        }
        if (sdCardPath == null) {
            throw new IllegalArgumentException("sdCardPath is null");
        } else {
            // The storage root is removed so the path can be re-based beneath it. A bare "data"
            // becomes "/data/".
            if (sdCardPath.contains(Environment.getExternalStorageDirectory().getPath())) {
                sdCardPath = sdCardPath.replace(Environment.getExternalStorageDirectory().getPath(), "");
            }
            if (!sdCardPath.startsWith("/")) {
                sdCardPath = "/" + sdCardPath;
            }
            if (!sdCardPath.endsWith("/")) {
                sdCardPath = sdCardPath + "/";
            }
        }
        if (fileName == null) {
            throw new IllegalArgumentException("fileName is null");
        } else {
            // Only one leading slash is removed, so the name joins directly after the folder's
            // trailing slash.
            if (fileName.startsWith("/")) {
                fileName = fileName.replaceFirst("/", "");
            }
        }

        try {
            //Check if the destination folder exists
            final String fullSDCardPath = Environment.getExternalStorageDirectory().getPath() + sdCardPath;
            File destinationFolder = new File(fullSDCardPath);
            if (!destinationFolder.exists()) {
                if (!destinationFolder.mkdirs()) {
                    return false;
                }
            }
            //Check if the file already exists
            File destinationFile = new File(fullSDCardPath + fileName);
            // An existing file counts as success when overwrite is false. With overwrite set, the
            // file must be deleted first, and a failed delete returns false.
            if (destinationFile.exists()) {
                if (!overwrite) {
                    return true;
                }
                if (!destinationFile.delete()) {
                    return false;
                }
            }
            //Load asset file data
            InputStream isc = context.getAssets().open(localPath + fileName);
            // The whole asset is read in one call into a buffer sized by available(). A short read
            // returns false before anything is written.
            int size = isc.available();
            byte[] buffer = new byte[size];
            if (isc.read(buffer) < size) {
                return false;
            }
            isc.close();

            //Store file on sdcard
            FileOutputStream fos = new FileOutputStream(destinationFile);
            try {
                fos.write(buffer);
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Will append the text to the end of the file
     *
     * @param text - Text to append in the file
     * @param file - File to write to
     */
    public static void appendLine(final String text, final File file) {
        try {
            // The second argument true opens the file in append mode, keeping existing content.
            FileWriter fWriter = new FileWriter(file, true);
            try {
                fWriter.append(text);
                //Close and dispose resources.
                fWriter.flush();
            } finally {
                fWriter.close();
            }

        } catch (final IOException iException) {
            // ignore.
            iException.printStackTrace();
        }
    }

    /**
     * Will append the data to the end of the file
     *
     * @param data -data to append in the file
     * @param file - file to write to
     */
    public static void appendToFile(final byte[] data, final File file) {
        try {
            // The second argument true opens the file in append mode, keeping existing content.
            final FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            try {
                fileOutputStream.write(data);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (final FileNotFoundException fNEx) {
            // ignore.
            fNEx.printStackTrace();
        } catch (final IOException iException) {
            // ignore.
            iException.printStackTrace();
        }
    }

    /**
     * Create a folder getting a parent directory and a folder name
     * folderName can points to a sub folder relatively to parentDirectory
     *
     * @param parentFolder Base directory for the file creation.
     * @param filepath     Folder name in parent directory
     *
     */
    public static void createFolder(final String parentFolder, String filepath) {
        try {

            if (filepath == null) {
                throw new IllegalArgumentException("Invalid folder name");
            } else {
                // A path that already holds the storage root is made relative, because
                // File(parent, child) appends the whole child path below parentFolder.
                if (filepath.contains(Environment.getExternalStorageDirectory().toString())) {
                    filepath = filepath.replaceAll(Environment.getExternalStorageDirectory().toString(), "");
                    if (filepath.startsWith("/")) {
                        filepath = filepath.replaceFirst("/", "");
                    }
                }
            }

            final File file = new File(parentFolder, filepath);

            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (final Exception ex) {
            // ignore.
        }
    }

    /**
     * Will create a new file and then will write content to it.
     *
     * @param bm          - Image to dump.
     * @param format      - Format requested to dump image.
     * @param quality     - Image quality between 0 and 100
     * @param relFilePath - path of the destination file
     *
     * @throws IllegalArgumentException
     */
    public static void dumpBitmap(final Bitmap bm, Bitmap.CompressFormat format,
            int quality, String relFilePath) {
        // Prepare data
        ByteArrayOutputStream bAOutputStream = new ByteArrayOutputStream();
        // Quality is passed straight to compress. Lossless formats such as PNG ignore it.
        bm.compress(format, quality, bAOutputStream);
        byte[] bytes = bAOutputStream.toByteArray();
        dumpFile(bytes, relFilePath);
    }

    /**
     * Will create a new file and then will write content to it.
     *
     * @param bm          - Image to dump.
     * @param format      - Format requested to dump image.
     * @param relFilePath - path of the destination file
     */
    public static void dumpBitmap(final Bitmap bm, final Bitmap.CompressFormat format,
            final String relFilePath) {
        // Uses maximum quality, 100.
        dumpBitmap(bm, format, 100, relFilePath);
    }

    /**
     * Will dump out the data provided into the destination file.
     * If the destination path is null an exception is thrown.
     *
     * @param data             byte[]
     * @param destinationPath: Complete path of the destination file. Path, name and extension.
     *
     * @throws IllegalArgumentException
     */
    public static void dumpFile(final byte[] data, final String destinationPath)
            throws IllegalArgumentException {
        // Check parameters.
        if ((destinationPath == null)) {
            throw new IllegalArgumentException("relativePath is null");
        }
        FileOutputStream fOutputStream = null;
        // Output file
        File filePath = new File(destinationPath);
        try {
            // Replaces any existing file. I/O errors are printed, not thrown.
            fOutputStream = new FileOutputStream(filePath);
            BufferedOutputStream bos = new BufferedOutputStream(fOutputStream);
            bos.write(data);
            // Close the buffered stream first so its buffer is flushed into the file
            bos.close();
            fOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fOutputStream != null) {
                try {
                    fOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This method will create a file in the specified folder ("path" and "folder")
     * with name refereed as "filename".
     * File then will be filled by the text parsed into "data" parameter.
     *
     * @param path     - base path of the new file.
     * @param folder   - sub folder of path, it could be null.
     * @param filename - name of the file created
     * @param data     - data that will be written on text file
     * @param append   - specify if we can append to existing file or must be cleared
     *                 first.
     *
     * @throws IllegalArgumentException
     */
    public static void dumpTextFile(final String path, String folder, final String filename,
            final String data, boolean append) throws IllegalArgumentException {
        FileWriter fWriter;
        try {
            // IllegalArgumentException is not an IOException, so it escapes the catch below and
            // reaches the caller.
            if (path == null) {
                throw new IllegalArgumentException("relativePath is null");
            } else {
                // A null folder places the file directly under path.
                if (folder == null) {
                    folder = "";
                } else {
                    if (folder.contains(Environment.getExternalStorageDirectory().toString())) {
                        folder = folder.replaceAll(Environment.getExternalStorageDirectory()
                                .toString(), "");
                        if (folder.startsWith("/")) {
                            folder = folder.replaceFirst("/", "");
                        }
                    }
                }
            }
            final File generalDirPath = new File(path, folder);

            if (!generalDirPath.exists()) {
                generalDirPath.mkdirs();
            }
            final File file = new File(generalDirPath, filename);

            // When append is false, any existing content is replaced.
            fWriter = new FileWriter(file, append);
            try {
                fWriter.append(data);
                //Close and dispose resources.
                fWriter.flush();
            } finally {
                fWriter.close();
            }

        } catch (final IOException iException) {
            // ignore.
            iException.printStackTrace();
        }
    }

    /**
     * Adds a separator only when it is missing: ("a.bin", "/data") gives "/data/a.bin". A null
     * path throws NullPointerException.
     */
    public static String getFilePath(String fileName, String path) {
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        return path + fileName;
    }

    /**
     * Copies the asset into app-private storage, replacing any file of that name. IOExceptions
     * propagate to the caller.
     */
    public static void unpackAssetToInternalStorage(final Context context, final String assetName,
            final String fileName) throws IOException {
        AssetManager am = context.getAssets();
        InputStream is = am.open(assetName);
        try {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);

            FileOutputStream output = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                output.write(buffer);
            } finally {
                output.close();
            }
        } finally {
            is.close();
        }
    }

    public static String getInternalFilePath(Context context, String fileName) {
        return getFilePath(fileName, context.getFilesDir().getPath());
    }

    /**
     * getNoBackupFilesDir is available from API 21.
     */
    public static String getNoBackupFilePath(Context context, String fileName) {
        return getFilePath(fileName, context.getNoBackupFilesDir().getPath());
    }

    /**
     * Writes data content to file.
     *
     * @param data data
     * @param file file
     */
    public static void writeToFile(final byte[] data, final File file) {
        try {
            // Truncates any existing file before writing. Errors are not reported to the caller.
            final FileOutputStream fOutputStream = new FileOutputStream(file);
            try {
                fOutputStream.write(data);
            } finally {
                fOutputStream.close();
            }
        } catch (final FileNotFoundException fNEx) {
            fNEx.printStackTrace();
        } catch (final IOException iException) {
            iException.printStackTrace();
        }
    }
}
