/*
 * Pairs a yes or no talk flag with a Permission value.
 */
package com.evnono.app.entity

data class CanTalk(val canTalk:Boolean,val permission:Permission)
