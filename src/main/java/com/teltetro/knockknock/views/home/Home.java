package com.teltetro.knockknock.views.home;

public class Home
{
}
