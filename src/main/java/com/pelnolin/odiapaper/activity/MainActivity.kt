/*
 * Hosts the app's navigation graph under a toolbar and a side drawer. onCreate inflates the
 * binding and makes its toolbar the action bar. It then takes the NavController from the
 * NavHostFragment and wires it to both the action bar and the navigation view, so drawer taps and
 * Up presses go through one controller. appBarConfiguration is built once in onCreate and reused
 * by onSupportNavigateUp.
 */
package com.pelnolin.odiapaper.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        // The lookup needs setContentView to have run first. The cast throws if
        // nav_host_fragment_content_main is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        // the drawer's destinations show the drawer button instead of Up
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.todayPaperFragment, R.id.seeAllWebnewsCatagoryFragment,
                R.id.rasifalaFragment, R.id.nav_setting, R.id.profileFragment
            ), binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the controller does not handle Up, the activity's default handling decides.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
