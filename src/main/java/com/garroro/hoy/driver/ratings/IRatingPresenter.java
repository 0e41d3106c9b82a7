/*
 * Empty contract in the ratings package; it declares no methods.
 */
package com.garroro.hoy.driver.ratings;

public interface IRatingPresenter {

}
