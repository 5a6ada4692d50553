package com.nn.libminecenter.activity
