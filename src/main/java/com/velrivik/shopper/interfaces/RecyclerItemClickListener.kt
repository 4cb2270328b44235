package com.velrivik.shopper.interfaces
