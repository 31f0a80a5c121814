/*
 * Empty class that declares no fields, constructors or methods of its own.
 */
package com.pelviro.product.entity;

public class ResponseBean {
}
