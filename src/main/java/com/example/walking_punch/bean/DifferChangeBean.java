/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.example.walking_punch.bean;

public class DifferChangeBean {
}
