package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;

import m.s;

public class ClassRepository {

  public ClassRepository(@NonNull s repository) {
    Api.EmptyApi classApi = repository.a(Api.EmptyApi.class);
  }
}
