package com.velbefen.flyon.mona;

/**
 * Declares no members; unlike its sibling helpers, it is not final.
 */
public class MonaFlightConstants {
}
