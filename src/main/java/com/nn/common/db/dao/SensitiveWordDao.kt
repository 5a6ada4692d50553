/*
 * Stores sensitive words and reads them back as plain strings or as a count.
 */
package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.SensitiveWord

@Dao
interface SensitiveWordDao {

    /**
     * Words already present are skipped rather than replaced, so inserting the same list again
     * does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(words: List<SensitiveWord>)

    @Query("SELECT * FROM sensitive_word")
    fun queryWords(): List<String>

    @Query("SELECT count(*) FROM sensitive_word")
    fun count(): Int

}
