/*
 * Declares a work method whose body performs no actions.
 */
package com.bradania.minerman.services;

public class OperatorService {

    public void work() {
    }
}
