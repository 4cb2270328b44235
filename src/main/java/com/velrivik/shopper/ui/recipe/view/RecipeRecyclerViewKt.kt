package com.velrivik.shopper.ui.recipe.view
