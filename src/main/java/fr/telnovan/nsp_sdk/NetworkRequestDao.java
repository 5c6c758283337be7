/*
 * Room data access interface for NetworkRequestData rows: it reads every stored row, inserts one
 * and returns its row id, and deletes one.
 */
package fr.telnovan.nsp_sdk;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NetworkRequestDao {
  @Query("SELECT * FROM NetworkRequestData")
  List<NetworkRequestData> getAll();

  @Insert
  long insert(NetworkRequestData msg);

  @Delete
  void delete(NetworkRequestData data);
}
