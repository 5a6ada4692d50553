/*
 * Hosts the game store screen by placing a GameFragment into the store_entrance_root container of
 * its layout.
 */
package com.nn.accelerator.gamestore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nn.accelerator.gamestore.ui.fragment.GameFragment

class GameStoreEntranceActivity:AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.store_entrance)
        val gameFragment=GameFragment()
        // The savedInstanceState check stops a second fragment being added after recreation, when
        // the fragment manager restores the first one itself.
        if(savedInstanceState==null) supportFragmentManager.beginTransaction().add(R.id.store_entrance_root,gameFragment).commit()
    }
}
