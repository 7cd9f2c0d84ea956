/*
 * Empty public class with no fields or methods or behaviour.
 */
package com.quabedex.service;

public class DataBindingTriggerClass {
}
