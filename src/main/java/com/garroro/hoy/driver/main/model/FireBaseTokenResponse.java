/*
 * Declares no fields, so any JSON body read into it yields an empty object.
 */
package com.garroro.hoy.driver.main.model;

public class FireBaseTokenResponse {
}
