/*
 * Holds a mutable list of HomeMenu entries, reassignable through the var property.
 */
package com.ixvera.universityplatform.home.bean

class HomeRecommend(var data:MutableList<HomeMenu>)
