package com.torvatix.appname.login.aoplogin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 注意：@Target注解表示切入的类型，有@Target(ElementType.CONSTRUCTOR),有@Target(ElementType.METHOD)
 * 一个是构造方法，一个是普通方法
 *
 * 定义一个登录相关的注解；用来表示方法需要登录之后才能进行
 * */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
public @interface LoginRequired {
}
