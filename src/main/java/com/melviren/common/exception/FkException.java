/*
 * Unchecked exception pairing a message with an integer status, read through the Lombok-generated
 * getStatus.
 */
package com.melviren.common.exception;

import lombok.Getter;

@Getter
public class FkException extends RuntimeException {
    private final int status;

    public FkException(int status, String message) {
        super(message);
        this.status = status;
    }
}
