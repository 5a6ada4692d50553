/*
 * Room access to the community table and the label table it joins on gameTagId = label.server_id.
 * Community rows are partitioned by local_type: 1 and 2 serve the official reads, and 3 holds the
 * rows stored per game tag. insertGameTagServer rewrites one tag's type-3 rows inside a
 * transaction. The label methods clear, insert and read labels by local_type.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.nn.common.bean.CommunityAndLabel
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.LabelBean

@Dao
interface CommunityDao {
    @Query("DELETE FROM community")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<CommunityBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: CommunityBean)

    /**
     * Matches type 1 and type 2 rows but returns a single nullable object, so Room yields only the
     * first matching row.
     */
    @Query("SELECT * FROM community where local_type = 1 or local_type = 2")
    fun selectMy(): LiveData<CommunityBean?>

    @Query("SELECT * FROM community where local_type = 1")
    fun selectOfficialHistory(): LiveData<List<CommunityAndLabel>>

    @Query("SELECT * FROM community where local_type = 2")
    fun selectOfficial(): LiveData<List<CommunityAndLabel>>

    /**
     * The left join keeps communities without a label; the rows are ordered by label.level
     * ascending and cut to 4. The annotation makes Room drop the joined label columns it does not
     * map.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM community left join label on community.gameTagId = label.server_id where community.local_type = 2 ORDER BY label.level LIMIT 4")
    fun selectOfficialHot(): LiveData<List<CommunityAndLabel>>

    /**
     * Returns type 3 rows for one tag, the rows that insertGameTagServer writes.
     */
    @Query("SELECT * FROM community where local_type = 3 AND gameTagId = :gameTagId")
    fun selectTag(gameTagId: Int): LiveData<List<CommunityAndLabel>>

    @Query("SELECT * FROM community where local_type = 3")
    fun selectHome(): LiveData<List<CommunityBean>>

    /**
     * Like selectOfficialHot but for type 3 rows, ordered by level descending and not limited.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM community left join label on community.gameTagId = label.server_id where community.local_type = 3 ORDER BY label.level desc")
    fun selectHot(): LiveData<List<CommunityAndLabel>>

    /**
     * Deletes every community row of the given local_type.
     */
    @Query("DELETE FROM community where local_type = :localType")
    fun deleteType(localType: Int)

    /**
     * Removes the tag's local_type 3 rows.
     */
    @Query("DELETE FROM community where gameTagId = :gameTagId AND local_type = 3")
    fun deleteTag(gameTagId: Int)

    // Replaces the stored communities of a game tag with the given list
    @Transaction
    fun insertGameTagServer(gameTagId: Int, list: List<CommunityBean>?) {
        // The delete runs first, so a null or empty list still clears the tag's previous rows;
        // @Transaction keeps the delete and the insert atomic.
        deleteTag(gameTagId)
        if (list==null || list.isEmpty()) {
            return
        }
        list.forEach {
            // Tagging each bean with local_type 3 and this gameTagId lets selectTag and deleteTag
            // find these rows later.
            it.localType = 3
            it.gameTagId = gameTagId
        }
        // The earlier null check already returned, so the list here is non-null.
        insert(list!!)
    }


    /**
     * Suspend variant of selectOfficialHot that selects only the community columns and keeps 3
     * rows instead of 4.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT a.* FROM community a left join label b on a.gameTagId = b.server_id where a.local_type = 2 ORDER BY b.level LIMIT 3")
    suspend fun nowSelectOfficial(): List<CommunityAndLabel>

    /**
     * The argument is compared against channel_id; LIMIT 1 yields null when nothing matches.
     */
    @Query("SELECT * from community where channel_id = :communityId limit 1")
    fun selectCommunityDetail(communityId: Long): LiveData<CommunityBean?>

    @Query("SELECT * from community where channel_id = :communityId limit 1")
    suspend fun selectCommunityDetailSync(communityId: Long): CommunityBean?

    @Query("DELETE FROM label where local_type = :localType")
    fun deleteLabelType(localType: Int)

    /**
     * Clears every label row, whatever its local_type.
     */
    @Query("DELETE FROM label")
    fun deleteLabelAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLabel(list: List<LabelBean>)

    /**
     * The serverId argument is compared with label.local_type, and the highest level comes first.
     */
    @Query("SELECT * FROM label where local_type = :serverId order by level desc")
    fun selectLabel(serverId: Int): LiveData<List<LabelBean>>
}
