package com.privetia.app

import android.app.Application

class App : Application()
