/*
 * Keeps app-private files for a singleton that must be given a Context through setup before any
 * other call, because each method builds its path from that context's cache directory or files
 * directory. Images, serialized objects, strings and raw streams are written into one of those two
 * directories and read back by the same filename. loadBitmap, loadObject, saveObject and
 * saveImageFromUrl pick the directory by a flag, while the string and stream methods use the files
 * directory. Most failures are caught and either logged or reported as a false, null or
 * empty-string result rather than thrown.
 */
package ch.norberen.aklibrary.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ch.norberen.aklibrary.utilities.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import org.apache.http.util.ByteArrayBuffer;

public class AkInternalStorage {
	/**
	 * Created on the first getInstance call and shared by every later caller.
	 */
	private static AkInternalStorage mInstance = null;
	/**
	 * Stays null until setup is called, and every file method dereferences it, so calling any of
	 * them earlier throws NullPointerException.
	 */
	protected Context mContext = null;
	
	private AkInternalStorage() {
		
	}

	public static AkInternalStorage getInstance() {
   		if (mInstance == null) {
   			mInstance = new AkInternalStorage();
   		}
   		
   		return mInstance;
	}
	
	/**
	 * Deletes each top-level entry of the cache directory that was last modified more than
	 * maxAgeSecs before now. The age is cut to whole seconds, so with maxAgeSecs 60 a file 60.9 s
	 * old stays (60900 / 1000 = 60) and one 61 s old is deleted.
	 */
	public void cleanCache(int maxAgeSecs) {
		File cc = mContext.getCacheDir();
		
		if (cc != null && cc.isDirectory()) {
			File[] files = cc.listFiles();
			
			// listFiles returns null when the directory can't be read.
			if (files == null) {
				return;
			}
			
			Date now = new Date();
			
			for (int i = 0; i < files.length; i++) {
				if ((now.getTime() - files[i].lastModified()) / 1000 > maxAgeSecs) {
					files[i].delete();
				}
			}
		}
	}
	
	/**
	 * Streams is into the files directory in 1 KB chunks, replacing any file of that name. is is
	 * closed on success and on failure, so the caller should not reuse it.
	 */
	public synchronized void copyToLocalStorage(InputStream is, String filenameDest) {
        File tmpFile = new File(mContext.getFilesDir(), filenameDest);
        
        FileOutputStream os = null;
        try {
	        os = new FileOutputStream(tmpFile);
	        byte[] buffer = new byte[1024];
	        int len;
	        
	        while ((len = is.read(buffer)) > 0) {
	            os.write(buffer, 0, len);
	        }
	        
	        os.close();
	        is.close();
        } catch (IOException e) {
        	closeQuietly(os);
        	closeQuietly(is);
        	// os is non-null only once the target file was opened, so a partly written file is
        	// removed only in that case.
        	if (os != null) {
        		tmpFile.delete();
        	}
        	Log.e("Unable to copy to local storage: " + e);
        }
	}
	
	public synchronized void deleteFromCache(String filename) {
		File cacheFile = new File(mContext.getCacheDir(), filename);
		
		if (cacheFile.exists()) {
			cacheFile.delete();
		}
	}
	
	/**
	 * Targets the files directory, which is where saveObject writes when toCache is false.
	 */
	public synchronized void deleteObject(String filename) {
		File cacheFile = new File(mContext.getFilesDir(), filename);
		cacheFile.delete();
	}
	
	public synchronized boolean fileExistsInCache(String filename) {
		File cacheFile = new File(mContext.getCacheDir(), filename);
		return cacheFile.exists();
	}
	
	/**
	 * With checkCacheFirst true, the cache copy is decoded first and the files directory copy is
	 * tried only if that yields null. With false, only the files directory copy is tried.
	 * decodeFile returns null for a missing or undecodable file.
	 */
	public synchronized Bitmap loadBitmap(String filename, boolean checkCacheFirst) {
		Bitmap bmp = null;
		File cacheFile = null;
		File localFile = null;
		
		cacheFile = new File(mContext.getCacheDir(), filename);
		localFile = new File(mContext.getFilesDir(), filename);
		
		bmp = BitmapFactory.decodeFile( !checkCacheFirst ? localFile.getAbsolutePath() : cacheFile.getAbsolutePath());
		
		if (bmp == null && checkCacheFirst) {
			bmp = BitmapFactory.decodeFile(localFile.getAbsolutePath());
		}
		
		return bmp;
	}
	
	/**
	 * Reads from the files directory and pairs with saveObject(filename, obj).
	 */
	public synchronized Object loadObject(String filename) {
		return loadObject(filename, false);
	}
	
	/**
	 * Decodes characters with the platform default charset, the same charset saveString's getBytes
	 * uses. Returns an empty string if the file is missing or can't be read.
	 */
	public synchronized String loadString(String filename) {
		StringBuffer datax = new StringBuffer();
	    String data = "";
	    
	    try {
	         FileInputStream fIn = mContext.openFileInput(filename);
	         InputStreamReader reader = new InputStreamReader(fIn);
	         int chr;
	         
	         while ((chr = reader.read()) != -1) {
	              datax.append((char) chr);
	         }
	         
	         data = datax.toString();
	         
	         fIn.close();

	    	 return data;
	    } catch (Exception e) {
	    	
	    }
	    
	    return data;
	}
	
	/**
	 * The whole response is buffered in memory before the target file is opened, so a failed
	 * download leaves any existing file of that name as it was. The 50 passed to ByteArrayBuffer
	 * is only its starting capacity, and the buffer grows as bytes are appended.
	 */
	public synchronized boolean saveImageFromUrl(String filename, String url, boolean toCache) {
		File storeDirectory = toCache ? mContext.getCacheDir() : mContext.getFilesDir();
		InputStream is = null;
		FileOutputStream fos = null;
		
		try {
			URL u = new URL(url);
			File f = new File(storeDirectory, filename);
			URLConnection cnx = u.openConnection();
			is = cnx.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			
			while ((current = bis.read()) != -1) {
				baf.append((byte) current);
		    }
			
			bis.close();
		    is.close();
		    
		    fos = new FileOutputStream(f);
		    fos.write(baf.toByteArray());
		    fos.close();
		    return true;
		} catch (Exception e) {
			closeQuietly(is);
			closeQuietly(fos);
			Log.e("Error saving image from URL: " + url + ", err: " + e);
			return false;
		}
	}
	
	public synchronized boolean saveObject(String filename, Object obj) {
		return saveObject(filename, obj, false);
	}
	
	/**
	 * MODE_PRIVATE replaces the file's previous contents.
	 */
	public synchronized void saveString(String filename, String data) {
	    FileOutputStream fOut = null;
	    try {
	         fOut = mContext.openFileOutput(filename, Context.MODE_PRIVATE);
	         fOut.write(data.getBytes());
	         fOut.close();
	    } catch (Exception e) {
	    	closeQuietly(fOut);
	    	Log.e("Unable to save string: " + e);
	    	
	    }
	}
	
	/**
	 * Used on failure paths where a stream may never have been opened or may already be closed; a
	 * close error is dropped so that only the first failure gets logged.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		
		try {
			c.close();
		} catch (IOException e) {
		}
	}
	
	/**
	 * Only the first context is stored and later calls leave it unchanged, so the singleton keeps
	 * that context from then on.
	 */
	public void setup(Context context) {
		if (mContext == null) {
			mContext = context;
		}
	}
	
	/**
	 * Returns null when the file doesn't exist or can't be deserialized, and only the second case
	 * is logged.
	 */
	public synchronized Object loadObject(String filename, boolean fromCache) {
		Object obj = null;
		File cacheFile = null;
		
		if (fromCache) {
			cacheFile = new File(mContext.getCacheDir(), filename);
		} else {
			cacheFile = new File(mContext.getFilesDir(), filename);
		}
		
		if (!cacheFile.exists()) {
			return null;
		}
		
		String filenameX = cacheFile.getAbsolutePath();
		
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filenameX);
			ObjectInputStream ois = new ObjectInputStream(fis);
			obj = ois.readObject();
			ois.close();
		} catch (Exception e) {
			closeQuietly(fis);
			Log.e("Unable to load object: " + e);
		}
		
		return obj;
	}
	
	/**
	 * Uses Java serialization and overwrites the target file. An obj that doesn't implement
	 * Serializable makes writeObject throw, and the method then returns false.
	 */
	public synchronized boolean saveObject(String filename, Object obj, boolean toCache) {
		File cacheFile = null;
		String filenameX = "";
		
		if (!toCache) {
			cacheFile = new File(mContext.getFilesDir(), filename);
			filenameX = cacheFile.getAbsolutePath();
		} else {
			cacheFile = new File(mContext.getCacheDir(), filename);
			filenameX = cacheFile.getAbsolutePath();
		}
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filenameX);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.close();
			
			fos.close();
			
			return true;
		} catch (Exception e) {
			closeQuietly(fos);
			Log.e("Unable to save object: " + e + ", Object: " + obj.getClass().getSimpleName());
			return false;
		}
	}
}
