/*
 * An empty activity class that inherits all of its behavior from AppCompatActivity.
 */
package com.talrotix.works.peppercolor

import android.support.v7.app.AppCompatActivity

class CallerTunes : AppCompatActivity()
