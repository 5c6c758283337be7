/*
 * Appends timestamped lines to a log file in the app's files directory and keeps the file near a
 * size limit by rewriting it without its oldest lines. log caches the file length in mFileLength
 * and adds each entry's length to it. Once the total passes MAX_FILE_SIZE, log calls truncateFile
 * again and again until the length is back under the limit or stops shrinking. truncateFile reads
 * every line, keeps the newest four fifths and recomputes the length from what it writes. read
 * returns the whole file and clear deletes it.
 */
package ch.norberen.aklibrary.utilities;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

public class AkLogFile {
	private String mLogFilename;
	private Context mContext;
	public static final int MAX_FILE_SIZE = 100 * 1024;
	/**
	 * -1 means the file hasn't been measured yet, and getFileLength then reads it from disk once.
	 * Lengths added after that are String.length() values, so they count characters.
	 */
	private long mFileLength = -1;
	
	public AkLogFile(Context context, String filename) {
		// The application context is kept so that no Activity passed in here stays referenced.
		mContext = context.getApplicationContext();
		mLogFilename = filename + ".log";
	}
	
	private long getFileLength() {
		if (mFileLength == -1) {
			File file = new File(mContext.getFilesDir(), mLogFilename);
			mFileLength = file.length();
		}
		
		return mFileLength;
	}
	
	public void clear() {
		try {
			mContext.deleteFile(mLogFilename);
		} catch (Exception e) {
			Log.e("Can't delete log file: " + e);
		}
	}
	
    public synchronized void log(String s) {
    	mFileLength = getFileLength();
    	// Formats with the default locale and time zone.
    	SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Date now = new Date();
    	String stampedText = sdfDate.format(now) + " -> " + s + "\n";
    	
    	FileOutputStream os = null;
    	try {
    		// MODE_APPEND creates the file if it is missing and writes at its end.
    		os = mContext.openFileOutput(mLogFilename, Context.MODE_APPEND);
    		Writer writer = new OutputStreamWriter(os, "UTF-8");
    		writer.write(stampedText);
    		mFileLength += stampedText.length();
    		writer.close();
    		os.close();
    	} catch (Exception e) {
    		Log.e("AkLogFile, unable to store text: " + e);
    	} finally {
    		// A second close after a successful one has no effect; this covers writes that failed
    		// before os.close was reached.
    		if (os != null) {
    			try {
    				os.close();
    			} catch (Exception e) {
    			}
    		}
    	}
    	
    	// Example: an entry that takes the count from 102390 to 102430 passes the limit of 102400
    	// and starts truncation. If the file has fewer than 50 lines, truncateFile leaves the
    	// count unchanged and the loop breaks.
    	while (mFileLength > MAX_FILE_SIZE) {
    		long lengthBefore = mFileLength;
    		truncateFile();
    		
    		// Stop when the file can't be shortened any further
    		if (mFileLength >= lengthBefore) {
    			break;
    		}
    	}
    }
    
    /**
     * Decodes the file as UTF-8, and returns an empty string if the file is missing or can't be
     * read.
     */
    public String read() {
        StringBuffer datax = new StringBuffer();
        String data = "";
        
        try {
             InputStreamReader fIn = new InputStreamReader(mContext.openFileInput(mLogFilename), "UTF-8");
             int chr;
             
             while ((chr = fIn.read()) != -1) {
                  datax.append((char) chr);
             }
             
             data = datax.toString();
             
             fIn.close();

        	 return data;
        } catch (Exception e) {
        	
        }
        
        return data;
    }
    
    public void truncateFile(){
    	mFileLength = getFileLength();
    	Log.i("AkLogFile -> truncating file");
    	File inputFile = new File(mContext.getFilesDir(), mLogFilename);
    	List<String> lines = new ArrayList<String>();

    	try {
    		Scanner scanner = new Scanner(new FileInputStream(inputFile), "UTF-8");
    		
    		while (scanner.hasNextLine()) {
    			lines.add(scanner.nextLine());
    		}
    		
    		scanner.close();
    	} catch (FileNotFoundException e) {
    		Log.e("Unable to get file lines: " + e);
    	}
    	
    	Log.i("Lines count: " + lines.size());
    	int linesCount = lines.size();
    	
        // In this case mFileLength keeps its old value, which makes log's loop see no progress and
        // stop.
        if (linesCount < 50) {
        	return;
        }
        
        // The length is rebuilt from the lines written below, and the newline added to each line
        // is not counted.
        mFileLength = 0;
        // Drop the oldest fifth of the lines
        int startLineIdx = Math.round(linesCount / 5.0f);
        // Example: with 123 lines, 123 / 5.0 = 24.6 rounds to 25, so indexes 25 to 122 (98 lines)
        // are kept.
        Log.i("Starting a line: " + startLineIdx);
        
        FileOutputStream os = null;
        try {
        	// MODE_PRIVATE truncates the file, so only the kept lines remain.
        	os = mContext.openFileOutput(mLogFilename, Context.MODE_PRIVATE);
        	Writer writer = new OutputStreamWriter(os, "UTF-8");
            
        	for (int i = startLineIdx; i < linesCount; i++) {
	    		writer.write(lines.get(i) + "\n");
	    		mFileLength += lines.get(i).length();
	    	}
	    	
	    	writer.close();
	    	os.close();
    	}  catch (Exception e) {
        	Log.e("AkLogFile, unable to store text: " + e);
        } finally {
        	if (os != null) {
        		try {
        			os.close();
        		} catch (Exception e) {
        		}
        	}
        }
    }
}
