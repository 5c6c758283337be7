package com.velbefen.flyon.profile.order
