package fr.telnovan.nsp_sdk;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class NetworkRequestData {

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "jsondata")
    public String jsonData;

    /**
     * A uid of 0 means not yet stored; inserting it lets SQLite generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;

}
