/*
 * Unpacks every tile zip listed by the data set cache into the tiles folder of the file cache on a
 * background thread, then reports FINISHED or FAILED through the task state. Zips are processed
 * one after another. After each zip, onZipUnpacked prefixes tile file names with the zoom level,
 * deletes the zip, records any error and counts down a latch. executeUnpack waits on that latch
 * before it settles the final state and calls the complete callback.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class TileUnpackTask extends BaseTask {
    private final MPDataSetCache dataSetCache;

    public TileUnpackTask(@NonNull MPDataSetCache dataSetCache) {
        this.dataSetCache = dataSetCache;
    }

    @SuppressWarnings("unchecked")
    private void executeUnpack(@Nullable BaseTask.StartCallback startCallback, @Nullable BaseTask.CompleteCallback completeCallback) {

        // The state is set before the start callback, so a listener sees EXECUTING.
        setState(TaskState.EXECUTING);
        if (startCallback != null) {
            startCallback.onStart();
        }
        FileCache fileCache = dataSetCache.getFileCache();
        String unpackTarget = fileCache.getRootPath() + File.separator + "tiles";
        // The cast assumes the cache returns an ArrayList.
        ArrayList<String> zipsToUnpackFrom = (ArrayList<String>) dataSetCache.getZipsToUnpack();

        if (!zipsToUnpackFrom.isEmpty()) {
            int totalZipsToUnpack = zipsToUnpackFrom.size();
            int zipUnpackCountDown = totalZipsToUnpack;
            // Every zip counts the latch down through onZipUnpacked, either after its last entry
            // or in the catch, so the await below returns once the loop ends.
            CountDownLatch latch = new CountDownLatch(zipUnpackCountDown);
            ArrayList<MIError> unpackErrors = new ArrayList<>();
            for (String zipFileName : zipsToUnpackFrom) {
                OnResultReadyListener onZipUnpacked = error -> onZipUnpacked(zipFileName, unpackErrors, latch, error);
                InputStream zipIS = FileUtils.openInputStream(zipFileName, null);
                // A null stream is only logged; reading it then fails inside the try, and the zip
                // is reported as error 2001.
                if (zipIS == null)
                    MPDebugLog.LogW("j0", "FileUtils.unpackZip() Zip input is null: " + zipFileName);
                try (ZipInputStream zis = new ZipInputStream(zipIS)) {
                    ZipEntry entry;
                    while ((entry = zis.getNextEntry()) != null) {
                        // Entries with no positive size are skipped, such as directories or
                        // entries of unknown size (-1); the others are read fully into memory.
                        if (entry.getSize() > 0) {
                            int size = (int) entry.getSize();
                            int read = 0;
                            byte[] bytes = new byte[size];

                            // read may return fewer bytes than asked for, so it loops until the
                            // buffer is full.
                            while (read < size) {
                                read += zis.read(bytes, read, size - read);
                            }

                            String relativeFilePath = entry.getName();

                            final File file = new File(relativeFilePath);
                            final String absFilePath = file.getCanonicalPath();
                            final String absunpackFolder = new File(unpackTarget).getCanonicalPath();
                            final String absTargetPath = new File(absunpackFolder, relativeFilePath).getCanonicalPath();

                            // Rejects entries whose resolved path leaves the unpack folder, such
                            // as "../x.png"; the exception stops the rest of that zip and reports
                            // error 2001.
                            if (!absTargetPath.startsWith(absunpackFolder + File.separator)) {
                                throw new IllegalStateException("Error when validating zipped file: File outside directory");
                            }

                            File createdFile = FileUtils.writeFile(absFilePath, unpackTarget, bytes);
                            if (createdFile != null) {
                                // Keeps the entry's modification time on the written file.
                                createdFile.setLastModified(entry.getTime());
                            }
                        }
                    }
                    MPDebugLog.LogI("j0", "Finished unpacking zip file: " + zipFileName);
                    onZipUnpacked.onResultReady(null);
                } catch (Exception ex) {
                    MPDebugLog.LogE("j0", "Exception while unpacking zip: " + ex.getMessage());
                    onZipUnpacked.onResultReady(new MIError(2001));
                }
            }

            try {
                // An interruption is only printed, and the state is still settled from the errors
                // collected so far.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (unpackErrors.isEmpty()) {
                setState(TaskState.FINISHED);
            } else {
                setState(TaskState.FAILED);
            }
            if (completeCallback != null) {
                completeCallback.onComplete();
            }
        } else {
            // An empty zip list fails without calling the complete callback.
            setState(TaskState.FAILED);
        }
    }

    @Override
    public void execute(@Nullable BaseTask.StartCallback startCallback, @Nullable BaseTask.CompleteCallback completeCallback) {
        // The given callbacks are passed on
        BackgroundExecutor.execute(() -> this.executeUnpack(startCallback, completeCallback));
    }

    private void onZipUnpacked(String zipFileName, List<MIError> unpackErrors, CountDownLatch latch, MIError error) {
        // Runs after every zip, including a failed one, and deletes the zip whether or not there
        // was an error.
        renameTilesByZoom(dataSetCache);
        // Delete zip file
        FileUtils.deleteFile(zipFileName);

        if (error != null) {
            unpackErrors.add(error);
        }
        latch.countDown();
    }

    private void renameTilesByZoom(MPDataSetCache dataSetCache) {
        int zoom = -1;
        // Take a tile URL and extract its zoom level
        String resource = null;
        for (UrlResourceGroup resourceGroup : dataSetCache.getUrlResourceManifest().getResourceGroups()) {
            // Uses the first URL of the last tiles group that has URLs, since later matches
            // overwrite earlier ones.
            if (resourceGroup.getType().equals(MPUrlResourceGroupType.TYPE_TILES) && resourceGroup.getUrls().size() > 0) {
                resource = (String) resourceGroup.getUrls().get(0);
            }
        }
        if (resource == null) {
            return;
        }
        // (Using RegEx) Grab the section between two slash characters
        Pattern pattern = Pattern.compile("/([0-9])+/");
        Matcher matcher = pattern.matcher(resource);
        if (matcher.find()) {
            zoom = Integer.parseInt(matcher.group().replace("/", ""));
        }
        if (zoom <= 0) {
            return;
        }

        File tilesDir = FileUtils.getFile(dataSetCache.getSolutionId() + File.separator + "tiles");
        if (tilesDir.isDirectory()) {
            File[] files = tilesDir.listFiles(TileUnpackTask::isPngFile);
            if (files == null) {
                return;
            }
            for (File f : files) {
                // Already-prefixed files are skipped, so running after each zip does not stack
                // prefixes: "0_0.png" becomes "v17_0_0.png" once.
                if (f.getName().startsWith("v" + zoom + "_")) {
                    continue;
                }
                String rename = "v" + zoom + "_" + f.getName();
                File dest = new File(f.getParent(), rename);
                f.renameTo(dest);
            }
        }
    }

    private static boolean isPngFile(File pathname) {
        return pathname.getName().endsWith(".png");
    }
}
