/*
 * Generic result callback: success receives a T value, while fail receives only a message string.
 */
package com.ds.memorycleaner.interfaces

interface MyCallback<T> {
   fun success(params: T)
   fun fail(params: String)
}
