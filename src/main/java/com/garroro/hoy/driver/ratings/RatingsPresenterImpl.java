/*
 * Class with no members that implements neither ratings interface.
 */
package com.garroro.hoy.driver.ratings;

public class RatingsPresenterImpl  {
}
