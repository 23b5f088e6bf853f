/*
 * Each call returns a new f_2 made with its no-argument constructor.
 */
package com.alrotec.remote.di

import le.f_2
import ud.a_2

val DefaultRemoteDefinition: (a_2) -> f_2 = { f_2() }
